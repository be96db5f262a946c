/*
 * Declares an empty handler class with no fields or methods.
 */
package hard_wire.buidlerstoolbox.client.handler;

public class PlayerHandler{
}
