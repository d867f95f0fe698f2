/*
 * Four-argument kotlin.Function; invoke takes four Objects and returns an Object.
 */
package function.types;

public interface Function4 extends kotlin.Function {

    Object invoke(Object p0, Object p1, Object p2, Object p3);
}
