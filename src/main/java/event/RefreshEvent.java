package event;

/**
 * Posted when the select mode (MyApplication.dialogLiveData) flipped: the pages re-read it.
 */
public final class RefreshEvent {
}
