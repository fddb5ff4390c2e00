import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class FW extends MIDlet {

	public static FW fw;
	public static int MP;

	public void startApp() {
		// The first start builds the canvas, its off-screen buffer and the thread that runs the
		// screens. Every start, the first too, clears the pause flag that ogo waits on.
		MP = 0;
		if (fw == null) {
			fw = this;
			M.T = new M();
			M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
			M.G = M.I.getGraphics();
			Display.getDisplay(this).setCurrent(M.T);
			new Thread(M.T).start();
		}
	}

	public void pauseApp() {
		MP = 1;
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

}
