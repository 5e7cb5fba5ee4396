/*
 * Form that creates a list container below its header, stores it in the owning CardSelectForm,
 * then lays out content and labels the left key Back.
 */
package unnamed;

final class OptionListForm extends FormScreen {

   public OptionListForm(CardSelectForm owner, ItemCanvas canvas, String title) {
      super(canvas, title);
      CardSelectForm.setCardList(owner, new ListContainer(this, 100, 100 - headerHeight));
      CardSelectForm.getCardList(owner).setY(headerHeight);
      this.layoutContent();
      this.setLeftLabel("Back");
      
   }
}
