package unnamed;

final class VoucherHelpScreen extends FormScreen{

    public VoucherHelpScreen(VoucherListForm owner, ItemCanvas obj, String title ) {
        super(obj,title);

        VoucherListForm.setForm( owner, new ListContainer( this, 100, 100 - headerHeight ) );
        VoucherListForm.getForm( owner ).setY( headerHeight );
        layoutContent();
        setLeftLabel("Back");
        setRightLabel( "Help" );
        
    }

  
}
