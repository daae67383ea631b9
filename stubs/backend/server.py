#!/usr/bin/env python3
"""Stand-in for the app's own web service (the /vod/api/v1 endpoints), which is not available.

It answers every endpoint that the app calls from the records in data.json beside it, holds
profile edits in memory, and serves each image under /vod/content/uploads/ as a solid-colour
PNG computed from its path. Media paths in the records are answered as full URLs on the host
that the request came to. Start: python3 server.py [port] (default 8765).
"""
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as f:
    DATA = json.load(f)


def png(path, size=64):
    """A size x size PNG in one colour taken from the path's checksum."""
    rgb = struct.pack(">I", zlib.crc32(path.encode()) | 0x404040)[1:]
    rows = b"".join(b"\0" + rgb * size for _ in range(size))

    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


def user(user_id):
    return next((u for u in DATA["users"] if u["id"] == user_id), None)


def public(u):
    return {k: u[k] for k in ("id", "username", "email", "avatar", "role", "mobile")}


class Handler(BaseHTTPRequestHandler):
    def media(self, item, key):
        row = dict(item)
        row[key] = "http://%s%s" % (self.headers.get("Host"), item[key])
        return row

    def videos(self, ids):
        return [self.media(v, "mp4_url") for v in DATA["videos"] if v["id"] in ids]

    def audios(self, ids):
        rows = []
        for a in DATA["audios"]:
            if a["id"] in ids:
                row = self.media(a, "mp3_url")
                row["audio_cat_name"] = next(c["name"] for c in DATA["audio_categories"] if c["id"] == a["category_id"])
                rows.append(row)
        return rows

    def answer(self, endpoint, p):
        lists = DATA["lists"].get(p.get("user_id"), {})
        if endpoint == "get_recent_videos":
            newest = sorted(DATA["videos"], key=lambda v: v["created"], reverse=True)
            return {"recent_videos": [self.media(v, "mp4_url") for v in newest]}
        if endpoint == "get_recent_audios":
            rows = self.audios([a["id"] for a in DATA["audios"]])
            return {"recent_audios": sorted(rows, key=lambda a: a["created"], reverse=True)}
        if endpoint == "video_categories":
            return {"video_category": DATA["video_categories"]}
        if endpoint == "audio_categories":
            return {"audio_category": DATA["audio_categories"]}
        if endpoint == "get_all_video_category":
            return {"video_details": self.videos([v["id"] for v in DATA["videos"] if v["category_id"] == p.get("id")])}
        if endpoint == "get_all_audio_category":
            names = [c["name"] for c in DATA["audio_categories"] if c["id"] == p.get("id")]
            return {"category_name": names[0] if names else "",
                    "audio_details": self.audios([a["id"] for a in DATA["audios"] if a["category_id"] == p.get("id")])}
        if endpoint == "related_audios":
            cats = [a["category_id"] for a in DATA["audios"] if a["id"] == p.get("audio_id")]
            return {"relate_audios": self.audios([a["id"] for a in DATA["audios"]
                                                  if cats and a["category_id"] == cats[0] and a["id"] != p.get("audio_id")])}
        if endpoint in ("my_favorite_video", "my_wishlist_video"):
            return {endpoint.replace("video", "videos"): self.videos(lists.get(endpoint, []))}
        if endpoint in ("my_favorite_audio", "my_wishlist_audio"):
            return {endpoint.replace("audio", "audios"): self.audios(lists.get(endpoint, []))}
        if endpoint == "notifications":
            return {"notifications": DATA["notifications"].get(p.get("user_id"), [])}
        if endpoint == "view_profile":
            u = user(p.get("user_id"))
            return {"user_details": [public(u)] if u else []}
        if endpoint == "login":
            u = next((u for u in DATA["users"] if u["email"] == p.get("email") and u["password"] == p.get("password")), None)
            return {"user_details": [public(u)] if u else []}
        if endpoint == "update_profile":
            u = user(p.get("user_id"))
            if not (u and p.get("username")):
                return {"user_details": []}
            u["username"], u["mobile"] = p["username"], p.get("mobile", "")
            return {"user_details": [public(u)]}
        if endpoint == "resetpassword":
            u = next((u for u in DATA["users"] if u["email"] == p.get("email")), None)
            return {"email": u["email"]} if u else {}
        return None

    def reply(self, params):
        path = urlparse(self.path).path
        if path.startswith("/vod/content/uploads/") and path.lower().endswith((".png", ".jpg", ".jpeg")):
            return self.send(200, "image/png", png(path))
        if not path.startswith("/vod/api/v1/"):
            return self.send(404, "text/plain", b"not found")
        body = self.answer(path[len("/vod/api/v1/"):], params)
        if body is None:
            return self.send(404, "text/plain", b"not found")
        # status is "true" exactly when the answer holds something.
        body["status"] = "true" if body and all(body.values()) else "false"
        self.send(200, "application/json", json.dumps(body).encode())

    def send(self, code, kind, body):
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.reply({k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()})

    def do_POST(self):
        form = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        self.reply({k: v[0] for k, v in parse_qs(form, keep_blank_values=True).items()})


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
