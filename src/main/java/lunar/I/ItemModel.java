/*
 * Describes an item model: a GUI 3D flag and its camera transforms as TransformAware.
 */
package lunar.I;

import lunar.model4.TransformAware;

public interface ItemModel {
   boolean bridge$isGui3D();

   TransformAware bridge$getItemCameraTransforms();
}
