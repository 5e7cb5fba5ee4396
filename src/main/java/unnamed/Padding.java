package unnamed;

/**
* Dimensions for padding on the four sides of a rectangle
*/
public final class Padding
{
	int top;
	int left;
	int bottom;
	int right;

	public Padding() {
		this.top	 = 0;
		this.left	 = 0;
		this.bottom  = 0;
		this.right	 = 0;
	}
}
