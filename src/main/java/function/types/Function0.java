/*
 * Zero-argument kotlin.Function whose invoke returns an untyped Object.
 */
package function.types;

public interface Function0 extends kotlin.Function {
    
    Object invoke();
}
