package app.coroutine.states;

/**
 * Suspension state for FavouriteToggleUseCase.toggleFavourite; key and name keep the inputs across
 * a suspension.
 */
public final class LookupContinuation extends ze.c_2 {
    public kotlin.Pair key;
    public Object result;
    public int label;
    public final /* synthetic */ FavouriteToggleUseCase owner;
    public String name;
    public FavouriteToggleUseCase useCase;

    public LookupContinuation(FavouriteToggleUseCase useCase, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = useCase;
    }

    // Stores the result, flags the label as resumed and re-enters the suspend function
    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because a resumed call reads them from this object.
        return this.owner.toggleFavourite(null, null, this);
    }
}
