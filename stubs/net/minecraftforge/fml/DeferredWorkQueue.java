// Stand-in for Forge's DeferredWorkQueue: tasks the loader runs after common setup.
package net.minecraftforge.fml;

import java.util.ArrayDeque;
import java.util.Queue;

public class DeferredWorkQueue {
	private static final Queue<Runnable> TASKS = new ArrayDeque<>();

	public static void runLater(Runnable task) {
		TASKS.add(task);
	}

	static void runAll() {
		while (!TASKS.isEmpty())
			TASKS.poll().run();
	}
}
