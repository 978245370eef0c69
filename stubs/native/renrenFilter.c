// Stand-in for the renrenFilter face warp library: a forward (push) warp and a bulge warp on pixels
// held between initWarp and the next initWarp.
#include <jni.h>
#include <math.h>
#include <stdlib.h>
#include <string.h>
#include "com_elverix_face_stretch_JNILibCurve.h"

static jint *held;      /* ARGB pixels, row after row */
static int width, height;
static int alg, radius, startX, startY;

JNIEXPORT void JNICALL Java_com_elverix_face_stretch_JNILibCurve_initWarp(JNIEnv *env, jobject self, jobject bitmap, jint w, jint h)
{
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jmethodID getPixels = (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V");
    jintArray buffer = (*env)->NewIntArray(env, w * h);
    free(held);
    held = NULL;
    width = height = 0;
    if (getPixels == NULL || buffer == NULL)
        return;
    (*env)->CallVoidMethod(env, bitmap, getPixels, buffer, 0, w, 0, 0, w, h);
    if ((*env)->ExceptionCheck(env))
        return;
    held = malloc(sizeof(jint) * (size_t) w * h);
    if (held == NULL)
        return;
    (*env)->GetIntArrayRegion(env, buffer, 0, w * h, held);
    (*env)->DeleteLocalRef(env, buffer);
    width = w;
    height = h;
}

JNIEXPORT void JNICALL Java_com_elverix_face_stretch_JNILibCurve_beginWarp(JNIEnv *env, jobject self, jint a, jint amt, jint x, jint y)
{
    alg = a;
    radius = abs(amt);
    startX = x;
    startY = y;
}

/* Only the end point matters, and endWarp is given it again. */
JNIEXPORT void JNICALL Java_com_elverix_face_stretch_JNILibCurve_updateWarp(JNIEnv *env, jobject self, jint eX, jint eY)
{
}

/* Bilinear sample of channel c (shift) at (x, y), clamped to the picture. */
static double sample(const jint *px, double x, double y, int shift)
{
    int x0, y0, x1, y1;
    double fx, fy, top, bottom;
    if (x < 0) x = 0;
    if (y < 0) y = 0;
    if (x > width - 1) x = width - 1;
    if (y > height - 1) y = height - 1;
    x0 = (int) x; y0 = (int) y;
    x1 = x0 + 1 < width ? x0 + 1 : x0;
    y1 = y0 + 1 < height ? y0 + 1 : y0;
    fx = x - x0; fy = y - y0;
#define CH(i) ((px[i] >> shift) & 0xFF)
    top = CH(y0 * width + x0) * (1 - fx) + CH(y0 * width + x1) * fx;
    bottom = CH(y1 * width + x0) * (1 - fx) + CH(y1 * width + x1) * fx;
#undef CH
    return top * (1 - fy) + bottom * fy;
}

/*
 * Applies the warp begun by beginWarp to the held pixels and returns them all as R,G,B,A bytes.
 * alg 0: pixels within radius of the start are pushed toward (eX, eY), by the whole way at the
 * start and smoothly less to nothing at the radius. alg 1: the area within radius of the start is enlarged, twice
 * at its centre and unchanged at its edge.
 */
JNIEXPORT jbyteArray JNICALL Java_com_elverix_face_stretch_JNILibCurve_endWarp(JNIEnv *env, jobject self, jint eX, jint eY)
{
    jbyteArray result;
    jbyte *bytes;
    jint *copy;
    int x, y, i, n = width * height;
    double r2 = (double) radius * radius, mx = eX - startX, my = eY - startY;

    if (held == NULL)
        return (*env)->NewByteArray(env, 0);
    copy = malloc(sizeof(jint) * (size_t) n);
    if (copy == NULL)
        return (*env)->NewByteArray(env, 0);
    memcpy(copy, held, sizeof(jint) * (size_t) n);
    for (y = startY - radius; radius > 0 && y <= startY + radius; y++) {
        for (x = startX - radius; x <= startX + radius; x++) {
            double dx = x - startX, dy = y - startY, d2 = dx * dx + dy * dy, falloff, sx, sy;
            jint pixel = 0;
            int shift;
            if (x < 0 || y < 0 || x >= width || y >= height || d2 >= r2)
                continue;
            falloff = (1 - d2 / r2) * (1 - d2 / r2);
            if (alg == 1) {
                sx = startX + dx * (1 - 0.5 * falloff);
                sy = startY + dy * (1 - 0.5 * falloff);
            } else {
                sx = x - falloff * mx;
                sy = y - falloff * my;
            }
            for (shift = 0; shift < 32; shift += 8)
                pixel |= (jint) ((unsigned) (int) (sample(copy, sx, sy, shift) + 0.5) << shift);
            held[y * width + x] = pixel;
        }
    }
    free(copy);

    result = (*env)->NewByteArray(env, n * 4);
    if (result == NULL)
        return NULL;
    bytes = malloc((size_t) n * 4);
    if (bytes == NULL)
        return result;
    for (i = 0; i < n; i++) {
        bytes[4 * i] = (jbyte) (held[i] >> 16);
        bytes[4 * i + 1] = (jbyte) (held[i] >> 8);
        bytes[4 * i + 2] = (jbyte) held[i];
        bytes[4 * i + 3] = (jbyte) (held[i] >> 24);
    }
    (*env)->SetByteArrayRegion(env, result, 0, n * 4, bytes);
    free(bytes);
    return result;
}
