/*
 * Sends named function calls to a remote service over HTTPS and turns the XML reply into a Vector
 * of Hashtables. configure stores the phone and base URL in shared static fields that every later
 * callFunction reads, so it has to run first. callFunction URL-encodes parameter values with
 * urlEncode, opens the connection under a 30-second timer, reads the whole body, and passes it
 * through toByteStream to parseResponse. Each DataElement in the reply becomes one Hashtable.
 * replaceAll undoes escaped quotes and line breaks in its text values.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpsConnection;

import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParserException;

final public class Bridge {

    private static String phone;
    private static String baseUrl;
    /**
     * Connection timeout in milliseconds: 1000*30 is 30 seconds, used when the timer task is
     * scheduled.
     */
    private static int timeout = 1000*30;

    static {
        String[] functions = {
            "createUser",
            "getContent",
            "getCurrentDate",
            "test",
            "verifyPassword"
        };
    }

    public static void configure(String phone, String url){
        Bridge.phone = phone;
        Bridge.baseUrl = url;
    }

    /**
     * Returns the parsed reply. For a non-2xx HTTP status it instead returns a one-element Vector
     * whose Hashtable has success "0" and the status as response_code, so callers must check for
     * that shape as well as for exceptions. An empty reply is thrown as an Exception.
     */
    public static Vector callFunction(String functionname, Hashtable parameters) throws IOException {
        try {
            int code;
            String parametersString = "";
            HttpsConnection connection = null;
            DataInputStream dataInputStream = null;
            StringBuffer response = new StringBuffer();
            Timer timer = new Timer();
            ConnectionTimeoutTask timeoutTask = new ConnectionTimeoutTask(null);
            // Builds one "&key=value" pair per entry and skips values equal to the "[~VOID~]"
            // marker. Hashtable enumeration order is not fixed, so pair order in the URL may vary.
            // Example: {p0="a b", p2="10"} gives "&p0=a%20b&p2=10", or the same pairs the other
            // way round.
            if (parameters!= null){ //look up the parameters and format
                Enumeration keys = parameters.keys();
                while (keys.hasMoreElements()){
                    Object key = keys.nextElement();
                    Object data = parameters.get(key);
                    if (data.toString().compareTo("[~VOID~]")!=0){
                        if(key.toString().compareTo("p0")==0){
                            parametersString = parametersString + "&" + key.toString() + "=" + urlEncode(data.toString());
                        }
                        else{
                            parametersString = parametersString + "&" + key.toString() + "=" + urlEncode(data.toString());
                        }
                    }
                }
            }
            // baseUrl is joined directly to "phone=", so it must already end where a query
            // parameter can begin, such as after '?'. phone and functionname are inserted without
            // urlEncode.
            String url = baseUrl+("phone="+phone)+ "&func=" + functionname + parametersString;
            try{
                timer.schedule(timeoutTask, timeout);
                try{
                    // Reading the response code sends the request. Any status outside 200..299
                    // returns early, and the finally block still closes the connection. The timer
                    // started just before this call covers opening and waiting for that code.
                    if ((code = (connection = (HttpsConnection)Connector.open(url, Connector.READ_WRITE, true)).getResponseCode()) < 200 || code > 299){
                        Vector vector = new Vector();
                        Hashtable ht = new Hashtable();
                        ht.put("success", "0");
                        ht.put("response_code", code + "");
                        vector.addElement(ht);
                        return vector;
                    }
                    dataInputStream = new DataInputStream(connection.openInputStream());
                    // The timer is stopped once the input stream is open, so reading the body
                    // itself is not bounded by the timeout.
                    timeoutTask.cancelled = true; timeoutTask.cancel();
                    int i;
                    while ((i = dataInputStream.read()) != -1){
                        response = response.append((char) i);
                    }
                } catch (Exception ex){
                    // If the timeout task has flagged timedOut, the failure is reported as an
                    // ApplicationException naming the function and URL. Otherwise the original
                    // exception goes on unchanged.
                    timeoutTask.cancel();
                    if (timeoutTask.timedOut){
                        throw new ApplicationException("Operation timed out for function "+functionname+" url is "+url);
                    }
                    throw ex;
                }
            }
            finally{
                // Runs on every exit, including the early non-2xx return.
                if (connection != null) {
                    connection.close();
                }
                if (dataInputStream != null){
                    dataInputStream.close();
                }
            }
            InputStream stream;
            Vector returnedValue;
            // A null result and an empty result both end in the same "Could not parse xml"
            // Exception.
            if ((returnedValue = parseResponse(stream = toByteStream(response.toString()))) == null){
                System.out.println("[ServerInterface] toreturn.isnull ");
                throw new Exception("Could not parse xml");
            }
            if (!returnedValue.isEmpty()){
                return returnedValue;
            }
            System.out.println("[ServerInterface] toreturn.isEmpty() ");
            throw new Exception("Could not parse xml");
        } catch (Throwable e) {
            // Everything caught here, including checked exceptions such as the parse Exception,
            // leaves unwrapped even though only IOException is declared.
            throw rethrow(e);
        }
    }
    

/**
 * Replaces every literal, non-overlapping occurrence of s1 in s with s2, scanning left to right
 * without regular expressions. s1 must not be empty, because indexOf would keep matching at the
 * same index and the loop would not advance. Example: s holding it, backslash, apostrophe, s, with
 * s1 as backslash-apostrophe and s2 as an apostrophe, gives "it's".
 */
public static String replaceAll(String s, String s1, String s2) {
    StringBuffer stringbuffer = new StringBuffer();
    int k = s.indexOf(s1);
    int i = 0;
    int length = s1.length();
    for(; k != -1; k = s.indexOf(s1, i)) {
        stringbuffer.append(s.substring(i, k)).append(s2);
        i = k + length;
    }
    stringbuffer.append(s.substring(i, s.length()));
    return stringbuffer.toString();
}

    /**
     * Walks down from the root: each ReturnData element, then each of its element children, then
     * each DataElement below those. It emits one Hashtable per DataElement in document order.
     * Elements at other positions are ignored, and a reply with no DataElement yields an empty
     * Vector.
     */
    private static Vector parseResponse(InputStream inputStream) {

        Vector output = new Vector();

        final Document document = new Document();
        final KXmlParser parser = new KXmlParser();

        try{
            parser.setInput(inputStream, null);
        }catch(XmlPullParserException e){
        }

        try {
            document.parse(parser);

            Element root = document.getRootElement();
            int rootChildCount = root.getChildCount();

            // ReturnData -> child nodes -> DataElement entries, one Hashtable per DataElement
            for(int i = 0; i<rootChildCount;i++){
                if(root.getType(i)==Node.ELEMENT){
                    if(root.getElement(i).getName().equals("ReturnData")){
                        int returnChildcount = root.getElement(i).getChildCount();
                        final Element returnData = root.getElement(i);
                        for(int j=0;j<returnChildcount;j++){
                            if(returnData.getType(j)==Node.ELEMENT){
                                int nodeChildcount = returnData.getElement(j).getChildCount();
                                Element node = returnData.getElement(j);
                                for(int k=0;k<nodeChildcount;k++){
                                    if((node.getType(k)==Node.ELEMENT) && (node.getElement(k).getName().equals("DataElement"))){
                                        Element element = node.getElement(k);
                                        int elementChilds = element.getChildCount();
                                        Hashtable combined = new Hashtable();
                                        for(int l=0;l<elementChilds;l++){
                                            if(element.getType(l)==Node.ELEMENT){
                                                Element fieldName = element.getElement(l);
                                                int fieldOrData = fieldName.getChildCount();
                                                // A field with exactly one child node is taken as
                                                // plain text. Escaped quotes become ' and each
                                                // literal backslash-r-backslash-n pair becomes " \n
                                                // ". Child counts include text nodes, so whitespace
                                                // around nested elements sends a field to the other
                                                // branch.
                                                if(fieldOrData==1){
                                                    combined.put(fieldName.getName(), replaceAll(replaceAll(fieldName.getText(0),"\\'","'"),"\\r\\n", " \n "));
                                                }else{
                                                    // Any other field is a group. Its element children
                                                    // become one inner Hashtable, appended to a Vector
                                                    // stored under the field's name, so repeated groups
                                                    // accumulate. Example: two <item> fields, each
                                                    // holding <a> and <b>, give item = [{a=1, b=2},
                                                    // {a=3, b=4}].
                                                    Hashtable inner = new Hashtable();
                                                    for(int s=0;s<fieldOrData;s++){
                                                        if(fieldName.getType(s)==Node.ELEMENT){
                                                            Element fieldKey = fieldName.getElement(s);
                                                // Group values use " \n" with no trailing space,
                                                // unlike the plain-text branch.
                                                inner.put(fieldKey.getName(), replaceAll(replaceAll(fieldKey.getText(0),"\\'","'"),"\\r\\n", " \n"));
                                                        }
                                                    }
                                                    
                                                    Vector currentVector = null;
                                                    try{
                                                        // If an earlier plain-text field with the same name
                                                        // stored a String, the cast fails and a fresh Vector
                                                        // replaces it.
                                                        currentVector = ((Vector)combined.get(fieldName.getName()));
                                                        if(currentVector==null){
                                                            currentVector = new Vector();
                                                        }
                                                    }catch(Exception ey){
                                                        currentVector = new Vector();
                                                    }
                                                    
                                                    currentVector.addElement(inner);
                                                    combined.put(fieldName.getName(), currentVector);
                                                }
                                            }
                                        }
                                        output.addElement(combined);
                                    }
                                }
                            }
                        }
                    }
                }
            }

        } catch (XmlPullParserException e) {
            // parse errors leave the result as collected so far
        } catch (IOException ex) {
        }

        return output;
    }

    /**
     * Re-encodes the collected response as UTF-8 bytes for the parser. If UTF-8 were unsupported,
     * the trace is printed and null is returned.
     */
    private static InputStream toByteStream(String str) {
        InputStream toReturn = null;
        try {
            toReturn = new ByteArrayInputStream(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    /**
     * Percent-encodes the listed reserved characters, the apostrophe and space (as %20, not '+').
     * All other characters, including non-ASCII ones, pass through unchanged. '%' itself is
     * encoded, so input that already holds escapes is encoded again. Example: "a b&c" becomes
     * "a%20b%26c".
     */
    private static String urlEncode(String url) {
        final StringBuffer output = new StringBuffer();
        
        final int length = url.length();
        for (int i = 0, ch; i < length; i++) {
            switch (ch = url.charAt(i)) {
            case '%':
                output.append("%25");
                break;
            case '+':
                output.append("%2B");
                break;
            case '$':
                output.append("%24");
                break;
            case '!':
                output.append("%21");
                break;
            case '*':
                output.append("%2A");
                break;
            case '[':
                output.append("%5B");
                break;
            case ']':
                output.append("%5D");
                break;
            case '&':
                output.append("%26");
                break;
            case '/':
                output.append("%2F");
                break;
            case '@':
                output.append("%40");
                break;
            case ':':
                output.append("%3A");
                break;
            case '(':
                output.append("%28");
                break;
            case ')':
                output.append("%29");
                break;
            case ';':
                output.append("%3B");
                break;
            case '#':
                output.append("%23");
                break;
            case '=':
                output.append("%3D");
                break;
            case '?':
                output.append("%3F");
                break;
            case ',':
                output.append("%2C");
                break;
            case '\'':
                output.append("%27");
                break;
            case ' ':
                output.append("%20");
                break;
            default:
                output.append((char) ch);
                break;
            }
        }
        return output.toString();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
