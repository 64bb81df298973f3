// Stand-in for the plotting library's XML-configuration helper (its exception type).
package com.halfhp.fig;

public class FigException extends Exception {
    public FigException(String message) {
        super(message);
    }
}
