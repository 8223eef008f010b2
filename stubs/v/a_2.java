// Stand-in for the shrinker's string-concatenation helper; a() joins its two strings.
package v;

public class a_2 {
    public static String a(String first, String second) {
        return first + second;
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
