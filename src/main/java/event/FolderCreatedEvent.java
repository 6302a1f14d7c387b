package event;

/**
 * Posted when a folder or imported files were added to the app's storage: the file lists reload.
 */
public final class FolderCreatedEvent {
}
