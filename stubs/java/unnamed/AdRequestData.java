// Stand-in for the mobile ads SDK's request parameters: named values.
package unnamed;

import java.util.HashMap;
import java.util.Map;

final class AdRequestData {
    final Map<String, Object> params = new HashMap<>();
}
