// Stands for media3's Player.Listener state callback (androidx media3 common).
package player;

public interface PlayerListener {
    void onStateChanged(int state, int reason);
}
