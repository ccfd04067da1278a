package lunar.entity;

import lunar.event.Component;

/**
 * Declares no fields or methods beyond what Component itself provides.
 */
public class MarkerEntity extends Component {
}
