/*
 * Declares five parameterless accessors, each returning a Quad value.
 */
package lunar.api;

import lunar.state2.Quad;

public interface BlockBridge {

	Quad bridge$carpet();

	Quad bridge$end_portal();

	Quad bridge$air();

	Quad bridge$stone();

	Quad bridge$snow();
}
