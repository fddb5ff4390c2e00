/*
 * DOWN in ogo toggles a pause box that drops the player, and the host's pauseApp holds that box,
 * ignoring DOWN, until startApp clears FW.MP.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

class PauseTest {

	// (45, 190) lies inside the АнтиГав box and outside the pause box
	static boolean pauseBox() {
		// The pause box counts as shown when its point is teal and the АнтиГав point is not.
		return App.at("ogo") && App.pixel(45, 190) != App.TEAL && App.pixel(120, 150) == App.TEAL;
	}

	@Test
	void downPausesAndResumesAndTheHostPauseHoldsUntilStart() throws Exception {
		App.antiGav();
		App.press(App.FIRE);
		App.waitFor(() -> P.p != null);
		App.press(App.DOWN);
		App.waitFor(PauseTest::pauseBox);
		assertNull(P.p);
		App.press(App.DOWN);
		App.waitFor(() -> App.at("ogo") && App.pixel(45, 190) == App.TEAL && P.p != null);
		assertEquals(1, App.frames("ogo"));

		MIDletAccess host = MIDletBridge.getMIDletAccess(FW.fw);
		host.pauseApp();
		assertEquals(1, FW.MP);
		App.waitFor(() -> pauseBox() && P.p == null);
		// While FW.MP is 1, DOWN does not resume, so box and silence stay.
		App.press(App.DOWN);
		App.waitFor(() -> pauseBox() && P.p == null);
		assertEquals(1, App.frames("ogo"));
		host.startApp();
		assertEquals(0, FW.MP);
		App.press(App.DOWN);
		App.waitFor(() -> App.pixel(45, 190) == App.TEAL && P.p != null);
	}

}
