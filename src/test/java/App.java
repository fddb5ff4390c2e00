import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/** Starts FW in MicroEmulator's headless host, presses keys into M and reads what M does. */
class App {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;
	static final int TEAL = 0x009681;
	static Thread thread;

	static void start() {
		Headless.main(new String[] {"--device", "org/microemu/device/large/device.xml", "--rms", "memory",
				"--appclassloader", "system", "FW"});
		waitFor(() -> (thread = screensThread()) != null);
	}

	static Thread screensThread() {
		for (Thread t : Thread.getAllStackTraces().keySet())
			for (StackTraceElement e : t.getStackTrace())
				if (e.getClassName().equals("M") && e.getMethodName().equals("run"))
					return t;
		return null;
	}

	static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.yield();
		}
	}

	/** True while M's thread loops in the given screen, between reads of KC. */
	static boolean at(String screen) {
		StackTraceElement[] t = thread.getStackTrace();
		for (int n = 1; n < t.length; n++)
			if (t[n].getClassName().equals("M"))
				return t[n].getMethodName().equals(screen) && t[n - 1].getMethodName().contains("epaint");
		return false;
	}

	static int frames(String screen) {
		int count = 0;
		for (StackTraceElement e : thread.getStackTrace())
			if (e.getClassName().equals("M") && e.getMethodName().equals(screen))
				count++;
		return count;
	}

	/** Presses a key on M's canvas as the host does, and waits until M has read it. */
	static void press(int... codes) {
		for (int code : codes) {
			M.T.keyPressed(code);
			M.T.keyReleased(code);
			waitFor(() -> M.KC == 0);
		}
	}

	static void press(int code, String screen) {
		press(code);
		waitFor(() -> at(screen));
	}

	static int pixel(int x, int y) {
		int[] rgb = new int[1];
		M.I.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	/** The splash pieces are at rest, where «Нажмите 5» is drawn. */
	static boolean splashSettled() {
		return M.i == 111 && M.k == 55 && M.h == 149;
	}

	/** From the splash to the menu, with the sound screen's Да (0) or Нет (1). */
	static void menu(int zvuk) {
		start();
		waitFor(App::splashSettled);
		press(FIRE);
		press(FIRE, "nst");
		press(zvuk == 0 ? LEFT : RIGHT);
		press(FIRE, "game");
	}

	/** From the splash through Да on the sound screen, Старт and the instructions to АнтиГав. */
	static void antiGav() {
		menu(0);
		press(FIRE, "go");
		press(FIRE, "ogo");
	}

}
