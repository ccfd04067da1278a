/*
 * Implements the bridge's block accessors, each returning a static field of Blocks cast to Quad.
 */
package lunar.bridge2;

import lunar.state2.Quad;
import unnamed.Blocks;

public class BlockBridge implements lunar.api.BlockBridge {

	/**
	 * Each cast throws ClassCastException if the field holds a non-Quad value, while null passes
	 * through unchanged.
	 */
	@Override public Quad bridge$carpet() { return (Quad) Blocks.hseeheaheapaaaaepeshhheeh; }
	@Override public Quad bridge$end_portal() { return (Quad) Blocks.seehshahseepsapahhaesheph; }
	@Override public Quad bridge$air() { return (Quad) Blocks.aspaaahesepassheeespsaash; }
	@Override public Quad bridge$stone() { return (Quad) Blocks.ephhhepapppeesehapepaphes; }
	@Override public Quad bridge$snow() { return (Quad) Blocks.phpeeeasspsphsphapshshpes; }
}
