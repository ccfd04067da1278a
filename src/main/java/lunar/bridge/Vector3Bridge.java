/*
 * Reads coordinates, length, dot product, normalised form and cross product of the game's double
 * vector.
 */
package lunar.bridge;

/**
 * Immutable double vector of the game.
 */
public interface Vector3Bridge {
    double bridge$xCoord();

    double bridge$yCoord();

    double bridge$zCoord();

    double bridge$lengthVector();

    double bridge$dotProduct(Vector3Bridge vec);

    Vector3Bridge bridge$normalize();

    Vector3Bridge bridge$crossProduct(Vector3Bridge vec);
}
