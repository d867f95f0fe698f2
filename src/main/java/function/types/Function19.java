/*
 * A kotlin.Function subtype with no members declared here.
 */
package function.types;

public interface Function19 extends kotlin.Function {

}
