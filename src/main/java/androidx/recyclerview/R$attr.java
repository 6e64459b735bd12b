/*
 * Declares a single integer attribute resource constant for the recyclerview package.
 */
package androidx.recyclerview;

public abstract class R$attr {
    public static final int recyclerViewStyle = 2130903725;
}
