// Stands for media3-session's MediaSessionStub caller info (androidx.media's RemoteUserInfo): who sent a legacy command.
package legacy;

public final class CallerInfo {
    public final RemoteUser remoteUser;

    public CallerInfo(RemoteUser remoteUser) {
        this.remoteUser = remoteUser;
    }

    public static final class RemoteUser {
        public final String packageName;
        public final int pid;
        public final int uid;

        public RemoteUser(String packageName, int pid, int uid) {
            this.packageName = packageName;
            this.pid = pid;
            this.uid = uid;
        }
    }
}
