// Stand-in for the mobile ads SDK's custom template ad: the id of its template.
package unnamed;

final class CustomTemplateAd {
    private final String customTemplateId;

    CustomTemplateAd(String customTemplateId) {
        this.customTemplateId = customTemplateId;
    }

    String getCustomTemplateId() {
        return customTemplateId;
    }
}
