// Compile-only stand-in for a renamed Firebase Analytics log settings class; no job reaches it.
package measurement;

public class ConsentSettings {
    public ConsentLog debug;
    public ConsentLog serviceError;
    public ConsentLog internalError;
    public ConsentLog error;
    public ConsentLog serviceWarning;
    public ConsentLog internalWarning;
    public ConsentLog warning;
    public ConsentLog verbose;
    public ConsentLog info;

    public static ConsentStatus parseStatus(char code) {
        return null;
    }
}
