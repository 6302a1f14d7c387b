package event;

/**
 * Posted when the destination picker has moved or copied the selection: the lists reload and show their ad.
 */
public final class MoveOrCopySuccessEvent {
}
