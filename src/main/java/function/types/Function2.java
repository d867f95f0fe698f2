/*
 * Two-argument kotlin.Function; invoke takes two Objects and returns an Object.
 */
package function.types;

public interface Function2 extends kotlin.Function {

    Object invoke(Object p0, Object p1);
}
