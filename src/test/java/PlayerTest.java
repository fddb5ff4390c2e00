import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class PlayerTest {

	// M ends the MIDlet on anything but -1, so a player that can't be made must not answer -1
	@Test
	void aTypeWithNoPlayerFailsAndStopWithNothingPlayingDoesNothing() {
		assertEquals(0, P.prepareAudio("/k.mp3", "audio/none"));
		assertNull(P.p);
		assertEquals(0, P.prepareAudio(-1));
		assertEquals(0, P.prepareAudio());
		P.stopAudio();
	}

}
