// Stand-in for Forge's NetworkEvent: the context a message consumer is handed.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	/**
	 * Empty here, unlike Forge.
	 */
	public static class Context {
	}
}
