package unnamed;

public final class XmlException extends Exception
{
    private Throwable cause;
    
    public XmlException(final String s, final XmlReader xmlReader, final Throwable cause) {
        super(String.valueOf((s == null) ? "" : String.valueOf(s).concat(" ")).concat((xmlReader == null) ? "" : "(position:" + xmlReader.getPositionDescription() + ") ").concat((cause == null) ? "" : "caused by: " + cause));
        this.cause = cause;
    }
    
    public final void printStackTrace() {
        if (this.cause == null) {
            super.printStackTrace();
            return;
        }
        synchronized (System.err) {
            System.err.println(String.valueOf(String.valueOf(super.getMessage())).concat("; nested exception is:"));
            this.cause.printStackTrace();
        }
    }
}
