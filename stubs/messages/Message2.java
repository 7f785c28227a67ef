// Stand-in for an ad SDK internal (not served): a message.
package messages;

public interface Message2 {
}
