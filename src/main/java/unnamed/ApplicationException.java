/*
 * Checked exception, constructed either with no message or with a message.
 */
package unnamed;

public final class ApplicationException extends Exception
{
	public ApplicationException()
	{
		
	}

	public ApplicationException(String message)
	{
		super(message);
	}
}
