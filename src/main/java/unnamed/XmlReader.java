package unnamed;

import java.io.IOException;

public interface XmlReader {
    static final String[] EVENT_TYPES = {
        "START_DOCUMENT",
        "END_DOCUMENT",
        "START_TAG",
        "END_TAG",
        "TEXT",
        "CDSECT",
        "ENTITY_REF",
        "IGNORABLE_WHITESPACE",
        "PROCESSING_INSTRUCTION",
        "COMMENT",
        "DOCDECL"
    };

    public abstract Object getProperty(String s);

    public abstract int getNamespaceCount(int i);

    public abstract String getNamespacePrefix(int i);

    public abstract String getNamespaceUri(int i);

    public abstract int getDepth();

    public abstract String getPositionDescription();

    public abstract String getText();

    public abstract String getNamespace();

    public abstract String getName();

    public abstract boolean isEmptyElement() throws XmlException;

    public abstract int getAttributeCount();

    public abstract String getAttributeNamespace(int i);

    public abstract String getAttributeName(int i);

    public abstract String getAttributeValue(int i);

    public abstract int getEventType();

    public abstract int nextToken() throws IOException, XmlException;

    public abstract void require(int type, String namespace, String name) throws XmlException;
}
