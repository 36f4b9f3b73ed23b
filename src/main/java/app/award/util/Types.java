/*
 * String tags for categories, with a factory that returns a fresh instance.
 */
package app.award.util;

public class Types {
    public static final String CONNECTIVITY = "Connectivity";
    public static final String EXCEPTION = "Exception";


    public static Types getInstance() {
        return new Types();
    }
}
