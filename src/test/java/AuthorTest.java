import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AuthorTest {

	@Test
	void creditsThenFireBackToTheMenu() {
		App.menu(1);
		App.press(App.DOWN, App.DOWN);
		App.press(App.FIRE, "avt");
		App.press(App.FIRE, "game");
		// back in the one menu, on its first item, with no screen left open beneath it
		assertEquals(1, App.frames("game"));
		assertEquals(0, M.c);
	}

}
