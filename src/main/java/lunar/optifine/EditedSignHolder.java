package lunar.optifine;

import unnamed.aln;

public final class EditedSignHolder {
    /**
     * Starts null; a single static slot shared by every reader and writer.
     */
    public static aln currentlyEditedSign;
}
