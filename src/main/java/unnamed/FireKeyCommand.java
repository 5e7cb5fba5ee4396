package unnamed;

final class FireKeyCommand implements ActionHandler
{
    
        public final void perform(final Widget widget3) {
        final ItemCanvas canvas;

        (canvas = widget3.getCanvas()).keyPressed(canvas.getKeyCode(8));
    }
        FireKeyCommand(final ListContainer listContainer) {
    }
}
