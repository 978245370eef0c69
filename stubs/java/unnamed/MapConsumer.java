// Stand-in for the mobile ads SDK's callback that receives an object with a map of values.
package unnamed;

import java.util.Map;

interface MapConsumer {
    void accept(Object obj, Map map);
}
