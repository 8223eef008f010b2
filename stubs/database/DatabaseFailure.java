// Compile-only stand-in for the shrunk Firebase database error; no job reaches it.
package database;

public class DatabaseFailure {
    public int code;

    public static DatabaseFailure fromStatus(String status, String reason) {
        return null;
    }
}
