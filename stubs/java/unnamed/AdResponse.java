// Stand-in for the mobile ads SDK's ad response: what the server said of the ad.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

final class AdResponse {
    final Info info = new Info();

    static final class Info {
        boolean customRendered;
        String content;
        Bundle extras = new Bundle();
        List<String> clickUrls = new ArrayList<>();
    }
}
