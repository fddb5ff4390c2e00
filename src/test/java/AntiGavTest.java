/*
 * Walks to ogo with sound on, then checks FIRE with kp at 1 leaves no player, FIRE with kp at 0
 * makes one, and UP stops it.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class AntiGavTest {

	@Test
	void yesLoopsTheSignalNoStopsItUpGoesBack() {
		App.antiGav();
		assertNull(P.p);
		App.press(App.LEFT, "ogo");
		assertEquals(0, M.kp);
		App.press(App.RIGHT, "ogo");
		assertEquals(1, M.kp);
		App.press(App.FIRE);
		App.waitFor(() -> M.nt == 1 && App.at("ogo"));
		assertNull(P.p);
		App.press(App.LEFT);
		App.waitFor(() -> M.kp == 0);
		App.press(App.FIRE);
		App.waitFor(() -> M.nt == 0 && P.p != null);
		App.press(App.UP, "game");
		assertNull(P.p);
		// One game frame on M's thread means the menu was not entered again beneath ogo.
		assertEquals(1, App.frames("game"));
	}

}
