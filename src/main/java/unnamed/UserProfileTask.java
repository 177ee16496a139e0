/*
 * Fills userInfo from the info provider, then overwrites its name and version with the session
 * values whenever those are non-null.
 */
package unnamed;

public final class UserProfileTask extends BaseTask {
  public final UserInfo userInfo = new UserInfo();

  public UserProfileTask(TaskContext taskContext) {
    super(taskContext);
  }

  @Override
  public final void loadUserInfo() {
    getServiceLocator().getInfoProvider().fillUserInfo(this.userInfo);
    SessionData sessionData = getSessionData();
    sessionData.checkInitialized();
    if (sessionData.name != null) {
      userInfo.name = sessionData.name;
    }
    sessionData.checkInitialized();
    if (sessionData.version != null) {
      userInfo.version = sessionData.version;
    }
  }
}
