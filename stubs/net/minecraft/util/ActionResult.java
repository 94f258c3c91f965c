// Stand-in for Minecraft 1.15.2 (SRG names), not the game: an item use's outcome with its resulting stack.
package net.minecraft.util;

public class ActionResult<T> {
	private final T result;

	public ActionResult(T result) {
		this.result = result;
	}

	public T func_188398_b() {
		return result;
	}
}
