/*
 * Stand-in for the Mono runtime's IGCUserPeer (the runtime is a host that can't be had): a Java peer
 * keeps the objects that its managed peer hands it reachable until the runtime clears them.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
