/*
 * One-argument kotlin.Function whose invoke takes and returns an Object.
 */
package function.types;

public interface Function1 extends kotlin.Function {

    Object invoke(Object arg1);
}
