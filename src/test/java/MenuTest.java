/*
 * Steps c with DOWN and UP, checking it wraps between 0 and 3, then opens nst from 1.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MenuTest {

	@Test
	void highlightWrapsAndFireOpensTheItem() {
		App.menu(1);
		App.press(App.DOWN);
		App.waitFor(() -> M.c == 1);
		// From 1, the first UP gives 0 and the second wraps to 3.
		App.press(App.UP, App.UP);
		App.waitFor(() -> M.c == 3);
		App.press(App.DOWN);
		App.waitFor(() -> M.c == 0);
		App.press(App.DOWN);
		App.press(App.FIRE, "nst");
		assertEquals(1, M.c);
	}

}
