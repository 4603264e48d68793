/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package kotlinx.coroutines.n1;

public interface a {
}
