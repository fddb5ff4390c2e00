import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletBridge;

class ExitTest {

	@Test
	void exitDestroysTheMidlet() {
		App.menu(1);
		App.press(App.UP);
		App.press(App.FIRE);
		App.waitFor(() -> MIDletBridge.getMIDletContext().isLauncher());
		assertNotSame(FW.fw, MIDletBridge.getCurrentMIDlet());
	}

}
