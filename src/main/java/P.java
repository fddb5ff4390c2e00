import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class P {

	// The one player that sounds; each prepareAudio(name, type) replaces it.
	static Player p;

	// Each prepareAudio returns -1 when it worked and 0 when it did not.
	public static int prepareAudio(String name, String type) {
		stopAudio();
		try {
			InputStream in = P.class.getResourceAsStream(name);
			p = Manager.createPlayer(in, type);
			p.realize();
			p.prefetch();
			return -1;
		} catch (Exception e) {
			p = null;
			return 0;
		}
	}

	public static int prepareAudio(int loops) {
		try {
			p.setLoopCount(loops);
			return -1;
		} catch (Exception e) {
			return 0;
		}
	}

	public static int prepareAudio() {
		try {
			p.start();
			return -1;
		} catch (Exception e) {
			return 0;
		}
	}

	public static void stopAudio() {
		if (p != null) {
			try {
				p.stop();
			} catch (Exception e) {}
			p.close();
			p = null;
		}
	}

}
