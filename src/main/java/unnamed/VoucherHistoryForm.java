/*
 * Creates the list container below the header and stores it in the owning VoucherListForm through
 * setForm, which the owner needs before it fills the list.
 */
package unnamed;

final class VoucherHistoryForm extends FormScreen{

    public VoucherHistoryForm(VoucherListForm owner, ItemCanvas obj, String title ) {
        super(obj,title);

        VoucherListForm.setForm( owner, new ListContainer( this, 100, 100 - headerHeight ) );
        VoucherListForm.getForm( owner ).setY( headerHeight );
        layoutContent();
        setLeftLabel("Back");
        setRightLabel( "Help" );
        
    }

  
}
