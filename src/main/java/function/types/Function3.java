/*
 * Three-argument kotlin.Function; invoke takes three Objects and returns an Object.
 */
package function.types;

public interface Function3 extends kotlin.Function {

    Object invoke(Object p0, Object p1, Object p2);
}
