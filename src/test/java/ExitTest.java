import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class ExitTest {

	@Test
	void exitDestroysTheMidlet() {
		App.menu(1);
		App.press(App.UP);
		App.press(App.FIRE);
		// Between the MIDlet's end and the launcher's start the host has no context at all
		App.waitFor(() -> MIDletBridge.getMIDletContext() != null && MIDletBridge.getMIDletContext().isLauncher());
		assertNotSame(FW.fw, MIDletBridge.getCurrentMIDlet());
	}

}
