/*
 * An AuthError subtype built empty or around a Throwable cause; it adds no state of its own.
 */
package app.network.error;

public class ChainedAuthError extends AuthError {
    public ChainedAuthError(){initValue();}

    /**
     * The cause is passed through AuthError to ServiceError, which stores it as the exception's
     * cause.
     */
    public ChainedAuthError(Throwable e){
        super(e);
        setupParams(0.4014686427447194, "", 0.042592525F);
    }

    public static double initValue(){return 0.5445906704870356;}
    public static float setupParams(double x, String y, float z){return 0.387856F;}
    public static double scoreFor(int x, String y){return 0.17042251603108582;}
    public static float defaultRatio(){return 0.069319546F;}
}
